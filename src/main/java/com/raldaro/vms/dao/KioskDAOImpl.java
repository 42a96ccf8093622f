/*
 * Implements KioskDAO on top of KioskRepository, converting between KioskDTO and the Kiosk entity
 * with a ModelMapper around each repository call except delete. Writes map the DTO to an entity,
 * save it and map the saved entity back, so callers see what was stored, including a generated id.
 * Lookups by id return null instead of throwing when no row matches, and list methods return an
 * empty list when nothing matches.
 */
package com.raldaro.vms.dao;

import com.raldaro.vms.dto.KioskDTO;
import com.raldaro.vms.entity.Kiosk;
import com.raldaro.vms.repository.KioskRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.modelmapper.ModelMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;

@Component
public class KioskDAOImpl implements KioskDAO {
	private static final Logger log = LoggerFactory.getLogger(KioskDAOImpl.class);
	
	@Autowired
	private KioskRepository kioskRepository;
	
	/**
	 * Built here rather than injected, so each DAO instance uses its own mapper with default
	 * matching.
	 */
	private ModelMapper modelMapper = new ModelMapper();

	@Override
	public KioskDTO addKiosk(final KioskDTO kioskDto) {
		log.info("Save Kiosk details::Kiosk: {}", kioskDto);
		Kiosk kiosk = transformDtoToEntity(kioskDto);
		kiosk = kioskRepository.save(kiosk);
		return transformEntityToDto(kiosk);
	}

	@Override
	public void delete(final Kiosk kiosk) {
		log.info("Delete kiosk details");
		kioskRepository.delete(kiosk);
	}

	@Override
	public KioskDTO update(KioskDTO kioskDto) {
		log.info("Update kiosk details::Kiosk: {}", kioskDto.getId());
		Kiosk kioskToBeUpdated = null;
		// A missing id makes update return null without saving, so callers must check for null.
		Optional<Kiosk> kiosk = kioskRepository.findById(kioskDto.getId());
		if (!kiosk.isPresent()) {
			return null;
		}
		// Mapping yields a new entity, so id is set explicitly and createdTs is copied from the
		// stored row, overwriting any creation time the client sent.
		kioskToBeUpdated = transformDtoToEntity(kioskDto);
		kioskToBeUpdated.setId(kioskDto.getId());
		kioskToBeUpdated.setCreatedTs(kiosk.get().getCreatedTs());

		kioskToBeUpdated = kioskRepository.save(kioskToBeUpdated);
		return transformEntityToDto(kioskToBeUpdated);
	}

	@Override
	public KioskDTO getKioskById(final Integer id) {
		KioskDTO kioskDto = null;
		Optional<Kiosk> kioskOptional = kioskRepository.findById(id);
		if (kioskOptional.isPresent()) {
			Kiosk kiosk = kioskOptional.get();
			kioskDto = transformEntityToDto(kiosk);
		}
		return kioskDto;
	}

	@Override
	public List<KioskDTO> listKiosks(String pageNo, String pageSize, String sortProperty, Sort.Direction orderBy) {
		List<KioskDTO> kioskDTOList = new ArrayList<>();
		// Page numbers are zero-based: pageNo "2" with pageSize "10" returns entries 20 to 29 in
		// sort order. Non-numeric strings throw NumberFormatException; a negative page or a size
		// below 1 makes PageRequest.of throw IllegalArgumentException.
		Pageable paging = PageRequest.of(Integer.parseInt(pageNo), Integer.parseInt(pageSize),
				Sort.by(orderBy, sortProperty));
		Page<Kiosk> pagedResult = kioskRepository.findAll(paging);
		List<Kiosk> listedKiosks = pagedResult.toList();
		log.info("listedKiosks size " + listedKiosks.size());
		for (Kiosk kiosk : listedKiosks) {
			KioskDTO kioskDTO = transformEntityToDto(kiosk);
			kioskDTOList.add(kioskDTO);
		}
		return kioskDTOList;
	}

	@Override
	public List<KioskDTO> searchKiosk(String kioskName, String status) {
		List<KioskDTO> kioskDTOList = new ArrayList<>();
		List<Kiosk> listedKiosks = kioskRepository.findByKioskNameAndStatus(kioskName,
				status == null || status.isEmpty() ? null : Boolean.valueOf(status));
		for (Kiosk kiosk : listedKiosks) {
			KioskDTO kioskDTO = transformEntityToDto(kiosk);
			kioskDTOList.add(kioskDTO);
		}
		return kioskDTOList;
	}
	
	/**
	 * Copies properties whose names match into a new instance of the target class.
	 */
	public Kiosk transformDtoToEntity(KioskDTO dto) {
		return modelMapper.map(dto, Kiosk.class);
	}

	public KioskDTO transformEntityToDto(Kiosk entity) {
		return modelMapper.map(entity, KioskDTO.class);
	}
}
